function App() {
    return <h3>Hello React!</h3>;
}

ReactDOM.createRoot(document.getElementById("app")).render(<App />);
